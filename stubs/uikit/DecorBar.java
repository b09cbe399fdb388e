// Stand-in for appcompat's window-decor action bar: marks that the theme's window already has an action bar.
package uikit;

import support.BaseBar;

public final class DecorBar extends BaseBar {
}
