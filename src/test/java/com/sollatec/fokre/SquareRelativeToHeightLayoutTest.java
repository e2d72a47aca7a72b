/*
 * Measures SquareRelativeToHeightLayout with exact specs to show that its width follows its
 * height.
 */
package com.sollatec.fokre;

import static org.junit.Assert.assertEquals;

import android.view.View.MeasureSpec;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SquareRelativeToHeightLayoutTest {
    @Test
    public void anExactHeightMakesItSquareWhateverTheWidth() {
        SquareRelativeToHeightLayout layout = new SquareRelativeToHeightLayout(RuntimeEnvironment.getApplication());

        // A spec of 500 wide by 120 high, both EXACTLY, gives 120 by 120, so the height overrides
        // the width spec.
        layout.measure(MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(120, MeasureSpec.EXACTLY));

        assertEquals(120, layout.getMeasuredWidth());
        assertEquals(120, layout.getMeasuredHeight());
    }
}
