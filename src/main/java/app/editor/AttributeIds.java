/*
 * Holds five custom attribute resource ids in one shared array, in a fixed index order.
 */
package app.editor;

import com.rennerel.baby_frames.R;

public abstract class AttributeIds {
    public static final int[] attributeIds = {R.attr.cslCornerRadius, R.attr.cslSpanAmount, R.attr.customAspectRatio, R.attr.previewResourceId, R.attr.showPreviewEnabled};
}
