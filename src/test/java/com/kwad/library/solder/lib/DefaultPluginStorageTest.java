package com.kwad.library.solder.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.kwad.library.solder.lib.core.PluginInfo;
import com.kwad.library.solder.lib.ext.PluginConfig;
import com.kwad.library.solder.lib.ext.PluginError.InstallError;
import com.tencent.mm.opensdk.utils.CryptoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DefaultPluginStorageTest {
    private static final byte[] BODY = "plugin".getBytes();
    private static final String MD5 = CryptoUtil.digest(BODY);
    private final Context context = RuntimeEnvironment.getApplication();
    private final DefaultPluginStorage storage = new DefaultPluginStorage(context, new PluginConfig("plugins", "p.apk", ".tmp", false));

    private File write(String id, String version) throws Exception {
        File file = new File(storage.getPluginFilePath(id, version));
        file.getParentFile().mkdirs();
        return Files.write(file.toPath(), BODY).toFile();
    }

    private PluginInfo downloaded(String id, String version, String hash) throws Exception {
        File temp = storage.createPluginTempFile(id, false);
        PluginInfo info = new PluginInfo(Files.write(temp.toPath(), BODY).toString(), hash);
        info.setId(id);
        info.setVersion(version);
        return info;
    }

    @Test
    public void hashCheckDeletesMismatchedFile() throws Exception {
        File file = write("a", "1");
        assertTrue(storage.isPluginValid("a", "1", MD5));
        assertFalse(storage.isPluginValid("a", "1", "0000"));
        assertFalse(file.exists());
    }

    @Test
    public void installsByRenameOrCopyFromMd5NamedTempFiles() throws Exception {
        File temp = storage.createPluginTempFile("b", true);
        assertEquals(new File(context.getCacheDir(), CryptoUtil.digest("b".getBytes()) + ".tmp"), temp);
        new File(storage.getPluginFilePath("b", "1")).getParentFile().mkdirs();
        for (String version : new String[] {"1", "2"}) {
            PluginInfo info = downloaded("b", version, MD5);
            assertEquals(storage.getPluginFilePath("b", version), storage.resolvePlugin(info));
            assertFalse(new File(info.getFilePath()).exists());
            assertTrue(storage.isPluginValid("b", version, MD5));
        }
    }

    @Test
    public void installErrors() throws Exception {
        PluginInfo gone = downloaded("c", "1", MD5);
        new File(gone.getFilePath()).delete();
        assertEquals(3001, assertThrows(InstallError.class, () -> storage.resolvePlugin(gone)).getCode());
        PluginInfo bad = downloaded("c", "1", "0000");
        assertEquals(3003, assertThrows(InstallError.class, () -> storage.resolvePlugin(bad)).getCode());
        assertFalse(new File(bad.getFilePath()).exists());
        // with its folder gone the plugin dir has no free space, and the copy is refused
        assertTrue(context.getDir("plugins", 0).delete());
        PluginInfo noSpace = downloaded("c", "1", MD5);
        assertEquals(3005, assertThrows(InstallError.class, () -> storage.resolvePlugin(noSpace)).getCode());
    }

    @Test
    public void deletesVersionsAndPlugins() throws Exception {
        write("d", "1");
        write("d", "2");
        storage.deleteVersion("d", "1");
        assertFalse(new File(storage.getPluginFilePath("d", "1")).getParentFile().exists());
        assertTrue(new File(storage.getPluginFilePath("d", "2")).exists());
        storage.deletePlugin("d");
        assertFalse(new File(storage.getPluginDirPath("d")).exists());
    }
}
