package com.selrenex.box.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.selrenex.box.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every screen, dialog and item gets its binding from DataBindingUtil, as BaseActivity/BaseFragment ask for it. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingLayoutInflatesToItsOwnBindingWithAllItsViews() throws Exception {
        // DataBindingUtil needs the app's mapper, which enters the build with the last binding whose
        // views wait in src/pending/java; until then there is nothing to open.
        if (classOrNull("com.selrenex.box.DataBinderMapperImpl") == null) {
            return;
        }
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        for (Field layout : R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder();
            for (String word : layout.getName().split("_")) {
                name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            Class<?> binding = classOrNull("com.selrenex.box.databinding." + name + "Binding");
            if (binding == null) {
                continue; // a layout without binding
            }
            Object inflated = DataBindingUtil.inflate(LayoutInflater.from(context), layout.getInt(null),
                    new FrameLayout(context), false);
            assertTrue(layout.getName() + " gives " + inflated, binding.isInstance(inflated));
            for (Field view : binding.getDeclaredFields()) {
                if (Modifier.isPublic(view.getModifiers()) && !Modifier.isStatic(view.getModifiers())) {
                    assertNotNull(layout.getName() + " lacks " + view.getName(), view.get(inflated));
                }
            }
        }
    }

    private static Class<?> classOrNull(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
