/*
 * LinearLayout with no added behaviour; its one constructor forwards context and attributes for
 * XML inflation.
 */
package com.normerex.demo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ListeningDetailChapterCell extends LinearLayout {


    public ListeningDetailChapterCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


}
