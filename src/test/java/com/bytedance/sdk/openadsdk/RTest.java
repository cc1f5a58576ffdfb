/*
 * Asserts that three fields of R equal the like-named fields of nested classes of LGa0y1, and that
 * tt_dislike_animation_dismiss differs from two other fields.
 */
package com.bytedance.sdk.openadsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.bytedance.LGa0y1;

import org.junit.Test;

public class RTest
{
    @Test
    public void idsComeFromTheApplicationTable()
    {
        assertEquals( LGa0y1.LGa0y1_2.tt_dislike_animation_show, R.anim.tt_dislike_animation_show );
        assertEquals( LGa0y1.Cx.tt_divider, R.color.tt_divider );
        assertEquals( LGa0y1.qXsd.tt_widget_gifView, R.style.tt_widget_gifView );
        // These compare int values, so two fields sharing a value would fail here.
        assertNotEquals( R.anim.tt_dislike_animation_dismiss, R.anim.tt_dislike_animation_show );
        assertNotEquals( R.anim.tt_dislike_animation_dismiss, R.color.tt_cancle_bg );
    }
}
