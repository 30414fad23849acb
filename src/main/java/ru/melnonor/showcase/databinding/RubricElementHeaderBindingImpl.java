/*
 * Fills a rubric header row from a HeaderItem. The item's own color tints the background and the
 * logo, the rubric image and name go to the logo and the title, and the subtitle shows
 * descriptionMini, falling back to descriptionShort when it is null. setItem sets bit 0x1 and
 * invalidateAll sets bit 0x2, and executeBindings also sets local bit 0x4 or 0x8 to record which
 * description branch applies. descriptionShort is read only on the 0x8 path.
 */
package ru.melnonor.showcase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnonor.showcase.BR;

public class RubricElementHeaderBindingImpl extends RubricElementHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All four views are located by binding tags, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RubricElementHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout 0, logo 1, title 2 and description 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RubricElementHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 alone, which covers every view, so dropping a pending 0x1 loses
                // nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ru.melnonor.showcase.podcast.RubricElement.HeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ru.melnonor.showcase.podcast.RubricElement.HeaderItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change at once, while the views update later in the deferred pass.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemRubricDescriptionMini = null;
        java.lang.String itemRubricDescriptionShort = null;
        ru.melnonor.showcase.podcast.RubricElement.HeaderItem item = mItem;
        java.lang.String itemColor = null;
        ru.melnonor.shared.model.podcasts.Rubric itemRubric = null;
        boolean itemRubricDescriptionMiniNull = false;
        java.lang.String itemRubricName = null;
        java.lang.String itemRubricImage = null;

        // Mask 0x3 matches both an item change and a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

            // The background and logo tint use the item's color, not the rubric's color.
            if (item != null) {
                // read item.color
                itemColor = item.getColor();
                // read item.rubric
                itemRubric = item.getRubric();
            }


            // A null rubric leaves the name, image and both descriptions null, so the subtitle
            // ends up null.
            if (itemRubric != null) {
                // read item.rubric.name
                itemRubricName = itemRubric.getName();
                // read item.rubric.descriptionMini
                itemRubricDescriptionMini = itemRubric.getDescriptionMini();
                // read item.rubric.image
                itemRubricImage = itemRubric.getImage();
            }


            // read item.rubric.descriptionMini == null
            itemRubricDescriptionMiniNull = itemRubricDescriptionMini == null;


            // Records the chosen branch: 0x8 requests the descriptionShort read below, and 0x4
            // marks that descriptionMini is used as is.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemRubricDescriptionMiniNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Reading descriptionShort only when descriptionMini is null avoids a getter call whose
        // result would be thrown away.
        if ((dirtyFlags & 0x8L) != 0) {

                if (itemRubric != null) {
                    // read item.rubric.descriptionShort
                    itemRubricDescriptionShort = itemRubric.getDescriptionShort();
                }
        }

        // Reuses the descriptionMini variable for the final subtitle. For example, descriptionMini
        // "Daily" gives "Daily"; null with descriptionShort "Weekly talk" gives "Weekly talk";
        // both null gives null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.rubric.descriptionMini == null ? item.rubric.descriptionShort : item.rubric.descriptionMini
                itemRubricDescriptionMini = ((itemRubricDescriptionMiniNull) ? (itemRubricDescriptionShort) : (itemRubricDescriptionMini));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same color feeds both the background tint and the logo color, so they always
            // match.
            ru.melnonor.showcase.BindingAdaptersKt.setRubricBackgroundTint(this.mboundView0, itemColor);
            ru.melnonor.showcase.BindingAdaptersKt.setRubricLogoColor(this.mboundView1, itemColor);
            ru.melnonor.showcase.BindingAdaptersKt.setRubricLogoItemImage(this.mboundView1, itemRubricImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemRubricName);
            // Holds the fallback result from above, not necessarily the raw descriptionMini.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemRubricDescriptionMini);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
