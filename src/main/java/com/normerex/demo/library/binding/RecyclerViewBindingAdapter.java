/*
 * Lets layouts configure a RecyclerView through attributes: its adapter, an added scroll listener,
 * a scroll position, the fixed-size hint and nested scrolling. Each adapter checks its arguments
 * and makes one RecyclerView call, so a null adapter or listener leaves the current one in place.
 */
package com.normerex.demo.library.binding;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewBindingAdapter {

    @BindingAdapter(value = {"ele_elementAdapter"}, requireAll = false)
    public static void recyclerAdapter(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.Adapter recyclerAdapter) {
        if (recyclerView != null && recyclerAdapter != null) {
            recyclerView.setAdapter(recyclerAdapter);
        }
    }

    @BindingAdapter(value = {"ele_elementScrollListener"}, requireAll = false)
    public static void recyclerScrollListener(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.OnScrollListener elementScrollListener) {
        if (recyclerView != null && elementScrollListener != null) {
            // addOnScrollListener appends to the view's scroll listeners rather than replacing the
            // one added before.
            recyclerView.addOnScrollListener(elementScrollListener);
        }
    }

    @BindingAdapter(value = {"ele_elementPositionAt"}, requireAll = false)
    public static void positionAt(@NonNull RecyclerView recyclerView, int elementPosition) {
        // Negative positions such as -1 are skipped; positions at or past the item count are not
        // checked here.
        if (recyclerView != null && elementPosition >= 0) {
            recyclerView.scrollToPosition(elementPosition);
        }
    }

    @BindingAdapter(value = {"ele_elementHasFixed"}, requireAll = false)
    public static void recyclerHasFixedSize(@NonNull RecyclerView recyclerView, boolean hasFixed) {
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(hasFixed);
        }
    }

    @BindingAdapter(value = {"ele_elementNested"}, requireAll = false)
    public static void recyclerNestedScrollingEnabled(@NonNull RecyclerView recyclerView, boolean nestedScrolling) {
        if (recyclerView != null) {
            recyclerView.setNestedScrollingEnabled(nestedScrolling);
        }
    }
}
