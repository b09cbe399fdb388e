// Stand-in for appcompat's toolbar-backed action bar: shows the title on the Toolbar, and shows it again when the options menu is rebuilt.
package uikit;

import androidx.appcompat.widget.Toolbar;

import support.BaseBar;

public final class ToolbarBar extends BaseBar implements Runnable {
    public final Toolbar toolbar;
    public final CharSequence title;
    public final Runnable menuCallback = this;

    // The window callback would route the toolbar's menu items; this toolbar carries none.
    public ToolbarBar(Toolbar toolbar, CharSequence title, WindowCallback windowCallback) {
        this.toolbar = toolbar;
        this.title = title;
        toolbar.setTitle(title);
    }

    @Override
    public void run() {
        toolbar.setTitle(title);
    }
}
