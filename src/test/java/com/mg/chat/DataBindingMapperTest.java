/*
 * Inflates one layout from each app module through DataBindingUtil and checks the bindings it
 * returns. The chat layout's included rows must be reachable as fields carrying their titles, and
 * the translation layout must come back as its own ToastViewBinding that DataBindingUtil can find
 * again from the root view.
 */
package com.mg.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.databinding.PersonalFragmentBinding;
import com.mg.translation.databinding.ToastViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** DataBindingUtil finds the bindings of both app packages through the merged mapper. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingMapperTest {
    /**
     * Built from the Robolectric application, so both layouts resolve against the merged
     * resources.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void inflatesChatBindingWithItsIncludes() {
        PersonalFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.personal_fragment, null, false);
        // Runs any pending binding expressions before the titles are read.
        binding.executePendingBindings();
        assertEquals("About", binding.aboutItem.title.getText().toString());
        assertEquals("Rate us", binding.rateItem.title.getText().toString());
    }

    @Test
    public void inflatesTranslationBinding() {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, com.mg.translation.R.layout.translation_toast_view, null, false);
        assertTrue(binding instanceof ToastViewBinding);
        // getBinding returns this same object only when the binding was tagged on its root view at
        // inflation.
        assertEquals(binding, DataBindingUtil.getBinding(((ToastViewBinding) binding).getRoot()));
    }
}
