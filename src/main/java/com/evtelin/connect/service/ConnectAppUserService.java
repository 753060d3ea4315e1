/*
 * Declares the user-account, attribution, payment, withdrawal, reporting and task operations as
 * asynchronous calls that report through a Callback. Each default method only posts a warn to the
 * main looper with Constant.CLIENT_ERROR_STATUS and ILLEGAL_SCHEME, so an implementation must
 * override every operation it actually supports. Because the warn is posted rather than called
 * directly, it always runs after the calling method has returned, even when the caller is already
 * on the main thread.
 */
package com.evtelin.connect.service;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.core.internal.wb.StringDecoder;

import com.evtelin.connect.core.Callback;
import com.evtelin.connect.core.Constant;
import com.evtelin.connect.dto.AccountAssetsWithdrawalDto;
import com.evtelin.connect.dto.AccountBindAliPayDto;
import com.evtelin.connect.dto.AccountBindWeChatDto;
import com.evtelin.connect.dto.AccountPayOrderCheckDto;
import com.evtelin.connect.dto.AccountPayOrderCreateDto;
import com.evtelin.connect.dto.AccountWithdrawalLog;
import com.evtelin.connect.dto.AttributionDto;
import com.evtelin.connect.dto.AttributionRoughDto;
import com.evtelin.connect.dto.LlmConversationReasoningDto;
import com.evtelin.connect.dto.ReportConversionEventDto;
import com.evtelin.connect.dto.ReportEcpmDto;
import com.evtelin.connect.dto.ScheduleReportDto;
import com.evtelin.connect.dto.TaskScheduleRewardDto;
import com.evtelin.connect.vo.response.AccountAssetsResponse;
import com.evtelin.connect.vo.response.AccountInfoResponse;
import com.evtelin.connect.vo.response.AccountPayGearPositionResponse;
import com.evtelin.connect.vo.response.AccountPayOrderCheckResponse;
import com.evtelin.connect.vo.response.AccountPayOrderCreateResponse;
import com.evtelin.connect.vo.response.AccountTaskResponse;
import com.evtelin.connect.vo.response.AccountWithdrawResponse;
import com.evtelin.connect.vo.response.AccountWithdrawalLogResponse;
import com.evtelin.connect.vo.response.AttributionAccurateResponse;
import com.evtelin.connect.vo.response.AttributionRoughResponse;
import com.evtelin.connect.vo.response.LlmConversationReasoningResponse;
import com.evtelin.connect.vo.response.TaskScheduleRewardResponse;

import java.util.List;
import java.util.Map;

public interface ConnectAppUserService {

    /**
     * Interface fields are implicitly public static final, so this message is decoded once when
     * the interface is initialised and is shared by every default method.
     */
    String ILLEGAL_SCHEME = StringDecoder.decode("", "");

    /**
     * The callback is dereferenced only inside the posted runnable, so a null callback does not
     * fail here but throws NullPointerException later on the main thread.
     */
    default void attributionRough(Callback<AttributionRoughResponse> callback) {   new Handler(Looper.getMainLooper()).post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, ILLEGAL_SCHEME)); }

    /**
     * The default ignores the dto, so a null or incomplete dto is never rejected until an
     * implementation overrides this overload.
     */
    default void attributionRough(AttributionRoughDto dto, Callback<AttributionRoughResponse> callback) { new Handler(Looper.getMainLooper()).post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, ILLEGAL_SCHEME)); }

    /**
     * appUserId is unused by the default; the callback type expects a list of asset entries, but
     * this body only ever calls warn.
     */
    default void accountAssetsInfo(String appUserId, Callback<List<AccountAssetsResponse>> callback) { new Handler(Looper.getMainLooper()).post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, ILLEGAL_SCHEME)); }

    /**
     * Operations typed Callback<Void> carry no payload; by default the caller still receives only
     * the warn with the client error status.
     */
    default void accountAssetsReset(String appUserId, Callback<Void> callback) { new Handler(Looper.getMainLooper()).post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, ILLEGAL_SCHEME)); }

    default void accountAssetsWithdrawal(AccountAssetsWithdrawalDto dto, Callback<Void> callback) { new Handler(Looper.getMainLooper()).post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, ILLEGAL_SCHEME)); }

    default void accountAttrInfo(Callback<Map<String, Object>> callback) { new Handler(Looper.getMainLooper()).post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, ILLEGAL_SCHEME)); }

    /**
     * The params map is neither read nor copied by the default body.
     */
    default void accountAttrReport(Map<String, Object> params, Callback<Void> callback) { new Handler(Looper.getMainLooper()).post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, ILLEGAL_SCHEME)); }

    default void accountAuthClean(Callback<Void> callback) { new Handler(Looper.getMainLooper()).post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, ILLEGAL_SCHEME)); }

    default void accountInfo(Callback<AccountInfoResponse> callback) {   new Handler(Looper.getMainLooper()).post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, ILLEGAL_SCHEME)); }

    /**
     * Even a local operation such as logout goes through the posted warn by default, so nothing
     * changes until an implementation overrides it.
     */
    default void accountLogout(Callback<Void> callback) {   new Handler(Looper.getMainLooper()).post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, ILLEGAL_SCHEME)); }

    default void accountPayGearPosition(String appUserId, Callback<List<AccountPayGearPositionResponse>> callback) { new Handler(Looper.getMainLooper()).post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, ILLEGAL_SCHEME)); }

    default void accountPayOrderCheck(AccountPayOrderCheckDto dto, Callback<AccountPayOrderCheckResponse> callback) { new Handler(Looper.getMainLooper()).post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, ILLEGAL_SCHEME)); }

    /**
     * Order creation and the order check below fail the same way by default, so a payment flow
     * cannot get past creation without overriding both.
     */
    default void accountPayOrderCreate(AccountPayOrderCreateDto dto, Callback<AccountPayOrderCreateResponse> callback) { new Handler(Looper.getMainLooper()).post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, ILLEGAL_SCHEME)); }

    default void accountTaskInfo(String appUserId, Callback<List<AccountTaskResponse>> callback) { new Handler(Looper.getMainLooper()).post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, ILLEGAL_SCHEME)); }

    default void accountWithdraw(String appUserId, Callback<List<AccountWithdrawResponse>> callback) {   new Handler(Looper.getMainLooper()).post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, ILLEGAL_SCHEME)); }

    /**
     * The dto that describes which withdrawal records to fetch is ignored here, and the list type
     * never receives data from this default.
     */
    default void accountWithdrawalLog(AccountWithdrawalLog dto, Callback<List<AccountWithdrawalLogResponse>> callback) { new Handler(Looper.getMainLooper()).post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, ILLEGAL_SCHEME)); }

    /**
     * Unlike attributionRough, this accurate-attribution call has only a dto form and no
     * callback-only overload.
     */
    default void attributionAccurate(AttributionDto dto, Callback<AttributionAccurateResponse> callback) {   new Handler(Looper.getMainLooper()).post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, ILLEGAL_SCHEME)); }

    default void bindAlipay(AccountBindAliPayDto dto, Callback<Void> callback) { new Handler(Looper.getMainLooper()).post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, ILLEGAL_SCHEME)); }

    /**
     * This bind returns account info through its callback type, while bindAlipay uses Void, but
     * both defaults only post the same warn.
     */
    default void bindWeChat(AccountBindWeChatDto dto, Callback<AccountInfoResponse> callback) { new Handler(Looper.getMainLooper()).post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, ILLEGAL_SCHEME)); }

    default void llmConversationReasoning(LlmConversationReasoningDto dto, Callback<LlmConversationReasoningResponse> callback) { new Handler(Looper.getMainLooper()).post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, ILLEGAL_SCHEME)); }

    default void reportConversionEvent(ReportConversionEventDto dto, Callback<Void> callback) { new Handler(Looper.getMainLooper()).post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, ILLEGAL_SCHEME)); }

    /**
     * Each call posts a separate warn, so repeated reports queue one main-thread callback apiece.
     */
    default void reportEcpm(ReportEcpmDto dto, Callback<Void> callback) { new Handler(Looper.getMainLooper()).post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, ILLEGAL_SCHEME)); }

    default void reportRetain(Callback<Void> callback) {   new Handler(Looper.getMainLooper()).post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, ILLEGAL_SCHEME)); }

    default void taskScheduleReport(ScheduleReportDto dto, Callback<Void> callback) { new Handler(Looper.getMainLooper()).post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, ILLEGAL_SCHEME)); }

    /**
     * The reward call is typed to return a list of rewards, yet the default posts only the warn.
     */
    default void taskScheduleReward(TaskScheduleRewardDto dto, Callback<List<TaskScheduleRewardResponse>> callback) { new Handler(Looper.getMainLooper()).post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, ILLEGAL_SCHEME)); }
}
