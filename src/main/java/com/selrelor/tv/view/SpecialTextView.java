/*
 * A TextView whose constructors all apply one font, loaded from a bundled asset file in init.
 */
package com.selrelor.tv.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class SpecialTextView extends TextView {
    private Context context;

    public SpecialTextView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public SpecialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }
    public SpecialTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs,defStyleAttr);
		this.context = context;
        init();
	}

    @SuppressWarnings("deprecation")
	protected void init() {
        // The context field must be set before init runs, as each constructor does; every new view
        // loads the font again.
        Typeface iconfont = Typeface.createFromAsset(context.getAssets(), "Brandon_Grotesque_Bold_Italic.ttf");
        setTypeface(iconfont);
    }
}
