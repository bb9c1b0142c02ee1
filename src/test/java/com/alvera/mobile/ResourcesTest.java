/*
 * Checks the generated R class against the packaged resources, then pins the values the build
 * relies on: the dev server address, the splash background and AppTheme attributes. Both tests
 * read the application's Resources through one shared field.
 */
package com.alvera.mobile;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources resources = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyFieldOfRResolvesToItsTypeAndName() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // R turns the dots in style names into underscores, so they are mapped back for
        // comparison; for example, Theme_App_SplashScreen becomes Theme.App.SplashScreen.
        String name = type.getSimpleName().equals("style") ? field.getName().replace('_', '.') : field.getName();
        // The R fields are static, so getInt(null) reads the id, which must map back to this
        // package, type and name.
        assertEquals("com.alvera.mobile:" + type.getSimpleName() + "/" + name, resources.getResourceName(field.getInt(null)));
      }
    }
  }

  @Test
  public void valuesTheJobsRestOn() {
    assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
    assertEquals("localhost", resources.getString(R.string.react_native_dev_server_ip));

    Resources.Theme splash = resources.newTheme();
    splash.applyStyle(R.style.Theme_App_SplashScreen, true);
    TypedValue value = new TypedValue();
    splash.resolveAttribute(android.R.attr.windowBackground, value, true);
    assertEquals(R.drawable.ic_launcher_background, value.resourceId);
    // The splash background is a layer list whose first layer is a solid color that must equal
    // splashscreen_background.
    LayerDrawable background = (LayerDrawable) resources.getDrawable(value.resourceId, splash);
    assertEquals(resources.getColor(R.color.splashscreen_background, splash), ((ColorDrawable) background.getDrawable(0)).getColor());

    Resources.Theme app = resources.newTheme();
    app.applyStyle(R.style.AppTheme, true);
    // value is reused, and each resolveAttribute call overwrites it; colorPrimary resolves to a
    // color, so data holds its ARGB value.
    app.resolveAttribute(android.R.attr.colorPrimary, value, true);
    assertEquals(resources.getColor(R.color.colorPrimary, app), value.data);
    app.resolveAttribute(android.R.attr.editTextBackground, value, true);
    assertEquals(R.drawable.rn_edit_text_material, value.resourceId);
  }
}
