/*
 * Shows a list of SubView objects in a RecyclerView where every row's view belongs to its SubView
 * rather than to the adapter. The type map filled in getItemViewType is read back in
 * onCreateViewHolder to take that SubView's view. onBindViewHolder gives a SubView that has no
 * view the holder's view and, unless binding is switched off, calls rebind. Inserts notify one
 * row, while clear, addAll and removeItem redraw all rows.
 */
package com.elrivia.module_common.widget.sub;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * With the second constructor this is the caller's own list, so changes made here also reach
     * the caller's list, and the reverse.
     */
    private List<SubView<?>> items;
    /**
     * Maps each view type from getItemViewType to the SubView that produced it, for
     * onCreateViewHolder to read.
     */
    private Map<Integer, SubView<?>> viewCache;
    private boolean bindEnabled = true;

    public SubRvAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        viewCache = new HashMap<>();
    }

    public SubRvAdapter(Context context, List<SubView<?>> items) {
        this.context = context;
        this.items = items;
        viewCache = new HashMap<>();
    }

    public void addItem(int index, SubView<?> item) {
        if (item == null) {
            return;
        }
        items.add(index, item);
        notifyItemInserted(index);
    }

    public void addItem(SubView<?> item) {
        if (item == null) {
            return;
        }
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<SubView<?>> items) {
        if (items == null || items.size() == 0) {
            return;
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public boolean isBindEnabled() {
        return bindEnabled;
    }

    public SubView<?> getItem(int index) {
        return items.get(index);
    }

    public int indexOfItem(SubView<?> item) {
        // Gives -1 both for an empty list and for an item not in it.
        return items.size() > 0 ? items.indexOf(item) : -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type; the SubView is cached so onCreateViewHolder can find it
        int type = (items.get(position).getTypeId() + String.valueOf(position)).hashCode();
        // The SubView now at this position replaces one stored for it before.
        if (viewCache.get(type) != items.get(position)) {
            viewCache.put(type, items.get(position));
        }
        // Example: a typeId of 1200 at position 3 makes the string "12003", and its hashCode is
        // the type; at position 4 it is "12004", so the same SubView class gets a different type
        // at each position.
        return type;
    }

    public void removeItem(SubView<?> item) {
        if (item == null) {
            return;
        }
        // Removes the first element equal to item; if none matches, the list is unchanged but all
        // rows are still redrawn.
        items.remove(item);
        notifyDataSetChanged();
    }

    public void setBindEnabled(boolean enabled) {
        bindEnabled = enabled;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubView<?> item = items.get(position);
        if (!item.isViewCreated()) {
            item.attachView(holder.itemView);
        }

        if (isBindEnabled()) {
            item.rebind();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType must be one recorded by getItemViewType, or the cache lookup gives null and
        // this line throws; the SubView hands back its single view, detached from any former
        // parent.
        View view = viewCache.get(viewType).getOrCreateView(parent);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        // Not recyclable, so a holder and the view it wraps stay with the one SubView that owns
        // them instead of being rebound to another position.
        holder.setIsRecyclable(false);
        return holder;
    }
}
