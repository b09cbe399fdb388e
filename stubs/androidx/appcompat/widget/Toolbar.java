// Stand-in for appcompat's Toolbar: a horizontal bar with a navigation button and a title, followed by its XML children.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Toolbar extends LinearLayout {
    private final ImageButton navButton;
    private final TextView titleView;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        navButton = new ImageButton(context);
        navButton.setBackgroundColor(Color.TRANSPARENT);
        navButton.setVisibility(GONE);
        addView(navButton, new LayoutParams(size, size));
        titleView = new TextView(context);
        // White regardless of theme, unlike appcompat's styled title.
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(20);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    // Back would collapse an expanded action view; this bar never has one.
    public void setBackInvokedCallbackEnabled(boolean enabled) {
    }

    public void setNavigationIcon(int resId) {
        setNavigationIcon(getContext().getDrawable(resId));
    }

    public void setNavigationIcon(Drawable icon) {
        navButton.setImageDrawable(icon);
        navButton.setVisibility(icon != null ? VISIBLE : GONE);
    }

    public Drawable getNavigationIcon() {
        return navButton.getDrawable();
    }

    public void setNavigationContentDescription(int resId) {
        navButton.setContentDescription(resId != 0 ? getContext().getText(resId) : null);
    }

    public void setNavigationOnClickListener(View.OnClickListener listener) {
        navButton.setOnClickListener(listener);
    }

    /**
     * appcompat drops the title view when the title is empty; here it stays, holding the remaining
     * width.
     */
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }
}
