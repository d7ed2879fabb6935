// Stand-in for FlowLayout's TagAdapter (com.zhy:flowlayout-lib), which no registry here serves:
// holds the tags; a subclass builds the view of each.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> data;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
