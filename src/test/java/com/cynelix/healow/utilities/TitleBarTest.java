package com.cynelix.healow.utilities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.messages.SelectLabCategoryActivity;
import com.cynelix.healow.pojo.messages.LabCategoryPojo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TitleBarTest {

    @Test
    public void doneStaysAtTheRightEndWhenTheRightIconIsHiddenAndNoLeftDividerShows() {
        // the categories to choose from come in an extra whose key is hidden ("")
        Intent intent = new Intent().putParcelableArrayListExtra("", new ArrayList<>(List.of(new LabCategoryPojo("lipids", false))));
        SelectLabCategoryActivity screen = Robolectric.buildActivity(SelectLabCategoryActivity.class, intent).setup().visible().get();
        View done = screen.findViewById(R.id.right_action_text);
        View bar = (View) done.getParent();
        assertEquals(View.GONE, screen.findViewById(R.id.right_action).getVisibility());
        assertEquals(bar.getWidth() - bar.getPaddingRight(), done.getRight());
        // no left action: no divider line at the left edge
        assertEquals(View.GONE, screen.findViewById(R.id.left_action_divider).getVisibility());
    }
}
