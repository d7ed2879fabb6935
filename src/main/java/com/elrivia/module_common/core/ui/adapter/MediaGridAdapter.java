/*
 * Shows a grid of FileBean thumbnails. While fewer than maxCount files exist, one extra add cell
 * follows them at the end. Every cell uses the same item layout, and onBindViewHolder switches
 * child visibility to make it either the add cell or a thumbnail with a close icon and an optional
 * progress bar. Clicks on the add icon, close icon or thumbnail all go to one OnMediaClickListener
 * with the clicked view and the current position. The caller decides what to do, then edits the
 * list and notifies the adapter.
 */
package com.elrivia.module_common.core.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.module_common.R;
import com.elrivia.module_common.bean.FileBean;
import com.elrivia.module_common.utils.glide.GlideImageLoader;

import java.util.List;

public class MediaGridAdapter extends RecyclerView.Adapter<MediaGridAdapter.MediaViewHolder> {

    /**
     * Held by reference, not copied. The caller's later edits to the list show after a notify
     * call.
     */
    private List<FileBean> files;
    final int addAction = 0;
    final int removeAction = 1;
    OnMediaClickListener listener;

    /**
     * Upper bound on thumbnails; once files.size() reaches it, the add cell is left out of the
     * count.
     */
    private int maxCount;

    public MediaGridAdapter(@Nullable List<FileBean> data, int maxCount) {

        this.files = data;

        this.maxCount = maxCount;
    }

    /**
     * The add cell sits one past the last file; with 3 files it is position 3.
     */
    private boolean isAddItem(int position) {
        return position == files.size();
    }

    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_example, parent, false);
        return new MediaViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {

        // Both branches set every visibility, because a recycled holder may have been either an
        // add cell or a thumbnail before.
        if (isAddItem(position)) {

            holder.itemLayout.setVisibility(View.VISIBLE);
            holder.closeIcon.setVisibility(View.GONE);
            holder.addIcon.setVisibility(View.VISIBLE);
            holder.mediaBg.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            //如果已到达上传张数，则不显示添加按钮
            if (files.size() == maxCount) {
                holder.itemLayout.setVisibility(View.GONE);
            }


        } else {
            holder.itemLayout.setVisibility(View.VISIBLE);
            holder.addIcon.setVisibility(View.GONE);
            holder.closeIcon.setVisibility(View.VISIBLE);
            holder.mediaBg.setVisibility(View.VISIBLE);
            GlideImageLoader.display(
                    files.get(position).getUrl_img().toString(),
                    holder.mediaBg);
            // The bar shows for any progress other than 0 and 100. At 45 it shows 45, while 0 and
            // 100 hide it.
            if (files.get(position).getProgress() != 0 && files.get(position).getProgress() != 100) {
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.progressBar.setProgress(files.get(position).getProgress());
            } else {
                holder.progressBar.setVisibility(View.GONE);
            }



        }
        // Each listener reads getLayoutPosition() at click time rather than the bound position, so
        // the index stays right after items move. The receiver tells add, close and thumbnail
        // clicks apart by the view passed.
        holder.addIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(MediaGridAdapter.this, holder.addIcon, holder.getLayoutPosition());
                }
            }
        });
        holder.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(MediaGridAdapter.this, holder.closeIcon, holder.getLayoutPosition());
                }
            }
        });
        holder.mediaBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(MediaGridAdapter.this, holder.mediaBg, holder.getLayoutPosition());
                }
            }
        });
    }


    /**
     * 设置按钮点击监听事件
     */
    public void setListener(OnMediaClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // With maxCount 9, 3 files give 4 items, the last being the add cell, while 9 files give 9
        // items and no add cell.
        if (files.size() < maxCount) {
            return files.size() + 1;
        } else {
            return files.size();
        }
    }

    class MediaViewHolder extends RecyclerView.ViewHolder {
        View itemLayout;
        ImageView mediaBg;
        View addIcon;
        ImageView closeIcon;
        ProgressBar progressBar;


        public MediaViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rl_media_item);
            mediaBg = itemView.findViewById(R.id.iv_media_bg);
            addIcon = itemView.findViewById(R.id.iv_add_res);
            closeIcon = itemView.findViewById(R.id.ll_close_media);
            progressBar = itemView.findViewById(R.id.progress);

        }
    }

    /**
     * One callback serves all three clickable views. The position is the layout position and
     * equals files.size() for the add cell.
     */
    public interface OnMediaClickListener {
        void onItemClick(RecyclerView.Adapter adapter, View view, int position);
    }
}
