/*
 * Checks that every layout with a generated binding class inflates through DataBindingUtil to that
 * class with all of its views present. For each constant in R.layout, the resource name is turned
 * into the binding's class name and loaded by reflection; layouts with no such class are skipped,
 * and so is activity_vlcpalyer. Each remaining layout is inflated in a Robolectric activity's
 * context. The test then asserts the object's type and reads each public instance field of the
 * binding to confirm it is not null.
 */
package com.selrenex.box.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.selrenex.box.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

/** Every screen, dialog and item gets its binding from DataBindingUtil, as BaseActivity/BaseFragment ask for it. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingLayoutInflatesToItsOwnBindingWithAllItsViews() throws Exception {
        // Views such as TitleView take their activity from the context, as on a screen.
        Context context = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // R.layout holds one public static int field per layout resource, so its fields list every
        // layout id along with its resource name.
        for (Field layout : R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder();
            // The name is split on underscores and each word's first letter is upper-cased, so
            // "item_file_list" becomes "ItemFileList" and is looked up as ItemFileListBinding.
            for (String word : layout.getName().split("_")) {
                name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            Class<?> binding = classOrNull("com.selrenex.box.databinding." + name + "Binding");
            if (binding == null || layout.getName().equals("activity_vlcpalyer")) {
                continue; // a layout without binding; the player's VLCView opens only in VLCPlayActivity
            }
            // getInt(null) reads the static id. The FrameLayout parent lets the root's layout
            // attributes resolve, and attachToRoot false leaves the view unattached.
            Object inflated = DataBindingUtil.inflate(LayoutInflater.from(context), layout.getInt(null),
                    new FrameLayout(context), false);
            assertTrue(layout.getName() + " gives " + inflated, binding.isInstance(inflated));
            // Only fields declared on the binding class itself are checked; static and non-public
            // fields are passed over.
            for (Field view : binding.getDeclaredFields()) {
                if (Modifier.isPublic(view.getModifiers()) && !Modifier.isStatic(view.getModifiers())) {
                    assertNotNull(layout.getName() + " lacks " + view.getName(), view.get(inflated));
                }
            }
        }
    }

    /**
     * Maps a missing class to null, so a layout with no binding is skipped instead of failing the
     * test.
     */
    private static Class<?> classOrNull(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
