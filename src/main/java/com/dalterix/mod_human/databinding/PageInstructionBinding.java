// Generated-style binding of layout/page_instruction: the views its callers use.
package com.dalterix.mod_human.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the RecyclerView that makes up the whole instruction page, since the layout's root is the
 * list itself.
 */
public abstract class PageInstructionBinding extends ViewDataBinding {
    public final RecyclerView instructionContent;

    protected PageInstructionBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView instructionContent) {
        super(bindingComponent, root, localFieldCount);
        this.instructionContent = instructionContent;
    }
}
