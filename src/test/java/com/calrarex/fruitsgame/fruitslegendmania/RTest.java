/*
 * Checks under Robolectric that the generated resource IDs and the manifest agree with the
 * packaged resources. One test walks every nested class of R by reflection and resolves each ID
 * back to its name. The other reads the application info and compares its label, icon, banner,
 * theme and two meta-data entries with resource values.
 */
package com.calrarex.fruitsgame.fruitslegendmania;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Builds the expected full name, e.g. package:string/app_name for
                // R.string.app_name.
                String name = app.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName();
                // The static field is read with a null receiver; a mismatch names the offending
                // resource.
                assertEquals(name, app.getResources().getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void manifestUsesTheResources() throws Exception {
        // GET_META_DATA is required; without it metaData stays unset and the last two checks fail.
        ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        // The integer is boxed, so it equals the Integer stored in the meta-data bundle.
        assertEquals(app.getResources().getInteger(R.integer.google_play_services_version), info.metaData.get("com.google.android.gms.version"));
        assertEquals(app.getString(R.string.app_id), info.metaData.get("com.google.android.gms.games.APP_ID"));
    }
}
