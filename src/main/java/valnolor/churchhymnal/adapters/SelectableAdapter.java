package valnolor.churchhymnal.adapters;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of list adapters whose rows can be selected in multi-select mode. It is Java so that Kotlin
 * callers read selectedItemCount and selectedItems as properties.
 */
public abstract class SelectableAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    /** Selects the row at this position, or deselects it if it is selected. */
    public abstract void toggleSelection(int position);

    public abstract int getSelectedItemCount();

    /** The adapter positions of the selected rows. */
    public abstract List<Integer> getSelectedItems();
}
