/*
 * Checks that starting the app runs the SDK's start-up steps in order, from the application's
 * onCreate through MainActivity's, and the rules PluginConfig keeps when reading its XML.
 */
package com.norlanex.adventureofpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bradavex.gamefusesdk.utils.androidutils.PluginConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

public class AppStartTest extends AppTestBase {

    @Test
    public void appStartsTheSdkFromTheManifest() throws Exception {
        start();
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            lines.add(item.tag + ": " + item.msg);
        }
        // indexOf gives -1 for a missing line, so with config at least 0 and each index above the
        // one before, every line must be present; a missing umeng line, for example, gives -1 and
        // fails config < umeng.
        int config = lines.indexOf("Bradavex: sdk初始化默认参数完成");
        int umeng = lines.indexOf("UMConfigure: init YOUR_UMENG_APP_KEY, Google_Play, 1, null");
        int mob = lines.indexOf("MobSDK: init com.norlanex.adventureofpet");
        int adjust = lines.indexOf("Adjust: onCreate YOUR_ADJUST_APP_TOKEN, production, log level VERBOSE");
        int activity = lines.indexOf("Bradavex: MainActivity created");
        int ads = lines.indexOf("Bradavex: 初始化广告完成");
        assertTrue(lines.toString(), 0 <= config && config < umeng && umeng < mob && mob < adjust
                && adjust < activity && activity < ads);
    }

    @Test
    public void pluginConfigRules() throws Exception {
        assertTrue(loadConfig("<config><property name=\"a\">1</property><property name=\"empty\"></property>"
                + "<property name=\"a\">2</property></config>"));
        assertEquals("default", PluginConfig.getConfig("absent", "default"));
        assertEquals("", PluginConfig.getConfig("empty", "default"));
        assertEquals("2", PluginConfig.getConfig("a", "default"));

        // A broken file makes loadProperty return false and leaves no key behind, not even the "a"
        // read before the break or the value 2 from the load above.
        assertFalse(loadConfig("<config><property name=\"a\">1</property><property"));
        assertFalse(PluginConfig.isConfigExist("a"));
        assertEquals("default", PluginConfig.getConfig("a", "default"));
    }
}
