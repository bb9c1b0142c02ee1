/*
 * Checks under Robolectric that a fully set-up MainActivity shows the app name as its title and
 * that its theme no longer resolves the splash window background.
 */
package com.alvera.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launchesWithAppNameAndLeavesTheSplashThemeForAppTheme() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
    TypedValue value = new TypedValue();
    activity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, true);
    // If the window background still resolved to the splash drawable, the setTheme call in
    // onCreate would have had no effect.
    assertNotEquals(R.drawable.ic_launcher_background, value.resourceId);
  }
}
