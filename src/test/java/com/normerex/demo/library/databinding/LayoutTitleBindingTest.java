/*
 * Checks that the generated binding for the title bar layout shows a TitleModel and follows
 * changes to its observable fields. The model is bound and executePendingBindings() applies it at
 * once; the test then sets titleText and rightTextVisible and executes again to see the views
 * update.
 */
package com.normerex.demo.library.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normerex.demo.framework.BaseApplication;
import com.normerex.demo.library.model.TitleModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LayoutTitleBindingTest {

    @Test
    public void showsTheModelAndFollowsItsChanges() {
        TitleModel model = new TitleModel.Builder().setTitleText("书架").setRightText("编辑").build();
        LayoutTitleBinding binding = LayoutTitleBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        binding.setTitleModel(model);
        binding.executePendingBindings();

        // Views are reached by child position: the bar is the root's second child, the title its
        // second child, and the right text sits inside its third child, so a layout reorder breaks
        // these casts.
        ViewGroup bar = (ViewGroup) ((ViewGroup) binding.getRoot()).getChildAt(1);
        TextView title = (TextView) bar.getChildAt(1);
        TextView rightText = (TextView) ((ViewGroup) bar.getChildAt(2)).getChildAt(0);
        assertEquals("书架", title.getText().toString());
        assertEquals(View.GONE, rightText.getVisibility());

        model.titleText.set("书城");
        model.rightTextVisible.set(true);
        binding.executePendingBindings();
        assertEquals("书城", title.getText().toString());
        assertEquals(View.VISIBLE, rightText.getVisibility());
        assertEquals("编辑", rightText.getText().toString());
    }
}
