// Stand-in for the MaterialAbout library's AutoFitGridLayout: a plain GridLayout that holds the
// about card's action and link views.
package com.vansuita.materialabout.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;

public class AutoFitGridLayout extends GridLayout {
    public AutoFitGridLayout(Context context) {
        super(context);
    }

    public AutoFitGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
