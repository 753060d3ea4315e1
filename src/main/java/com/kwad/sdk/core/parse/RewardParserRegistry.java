package com.kwad.sdk.core.parse;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.components.ad.reward.RewardPageHolder;
import com.kwad.components.ad.reward.check.RewardCheckMonitorInfo;
import com.kwad.components.ad.reward.config.ConfigInfo;
import com.kwad.components.ad.reward.config.extra.ExtraConfigInfo;
import com.kwad.components.ad.reward.data.flag.ExtraFlagInfo;
import com.kwad.components.ad.reward.data.media.MediaInfo;
import com.kwad.components.ad.reward.data.notice.NoticeInfo;
import com.kwad.components.ad.reward.data.result.ResultInfo;
import com.kwad.components.ad.reward.data.task.TaskInfo;
import com.kwad.components.ad.reward.detail.DetailInfo;
import com.kwad.components.ad.reward.hint.HintInfo;
import com.kwad.components.ad.reward.model.RewardDataInfo;
import com.kwad.components.ad.reward.model.RewardFraudVerifyRespInfo;
import com.kwad.components.ad.reward.monitor.RewardMonitorInfo;
import com.kwad.components.ad.reward.monitor.RewardWebViewInfo;

public final class RewardParserRegistry {
	@InvokeBy(invokerClass = ParserHolder.class, methodId = "registerHolder")
	public static void registerHolder() {
		ParserHolder.getParsers().put(RewardPageHolder.PageInfo.class, new RewardPageInfoParser());
		ParserHolder.getParsers().put(TaskInfo.class, new TaskInfoParser());
		ParserHolder.getParsers().put(DetailInfo.class, new DetailInfoParser());
		ParserHolder.getParsers().put(RewardCheckMonitorInfo.class, new RewardCheckMonitorInfoParser());
		ParserHolder.getParsers().put(RewardFraudVerifyRespInfo.FraudDataInfo.class, new FraudDataInfoParser());
		ParserHolder.getParsers().put(ResultInfo.class, new ResultInfoParser());
		ParserHolder.getParsers().put(ExtraFlagInfo.class, new RewardExtraFlagParser());
		ParserHolder.getParsers().put(ConfigInfo.class, new ConfigInfoParser());
		ParserHolder.getParsers().put(HintInfo.class, new HintInfoParser());
		ParserHolder.getParsers().put(ExtraConfigInfo.class, new ExtraConfigInfoParser());
		ParserHolder.getParsers().put(RewardDataInfo.class, new RewardDataInfoParser());
		ParserHolder.getParsers().put(RewardMonitorInfo.class, new RewardMonitorInfoParser());
		ParserHolder.getParsers().put(MediaInfo.class, new MediaInfoParser());
		ParserHolder.getParsers().put(NoticeInfo.class, new NoticeInfoParser());
		ParserHolder.getParsers().put(RewardWebViewInfo.class, new RewardWebViewInfoParser());
	}
}
