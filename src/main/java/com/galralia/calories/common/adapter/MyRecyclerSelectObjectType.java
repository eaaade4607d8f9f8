/*
 * Lists ObjectTypeTogether choices inside a BTFSelectObjectTypeDialog and reports the tapped row
 * back to it. Each row shows the item's name. The current choice gets the selected background,
 * greyscale_90 text and a visible check mark, and every other row gets the unselected background,
 * greyscale_white text and no check. Tapping a row passes its item to the dialog's
 * saveObjectTypeSelected.
 */
package com.galralia.calories.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galralia.calories.R;
import com.galralia.calories.common.dialog.BTFSelectObjectTypeDialog;
import com.galralia.calories.common.model.ObjectTypeTogether;

import java.util.List;

public class MyRecyclerSelectObjectType extends RecyclerView.Adapter<MyRecyclerSelectObjectType.MyViewHolder> {
    private final List<ObjectTypeTogether> mListObjectType;
    private final FragmentActivity mFragmentActivity;
    private final BTFSelectObjectTypeDialog mInstanceDialog;

    public MyRecyclerSelectObjectType(List<ObjectTypeTogether> listObjectType, FragmentActivity fragmentActivity,
                                      BTFSelectObjectTypeDialog instanceDialog) {
        mListObjectType = listObjectType;
        mFragmentActivity = fragmentActivity;
        mInstanceDialog = instanceDialog;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_object_type, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ObjectTypeTogether objectType = mListObjectType.get(position);
        holder.mTvOrganizationName.setText(objectType.getName());

        // Without an activity there is no context for drawables or colors, so only the name is
        // bound and the row keeps its previous styling.
        if (mFragmentActivity != null) {
            // Both branches set the background, text color and check mark, so a reused row always
            // shows the state of its current item.
            if (objectType.isCurrentObjectType()) {
                holder.mClContentRow.setBackground(ContextCompat.getDrawable(mFragmentActivity,
                        R.drawable.bg_select_organization));
                holder.mTvOrganizationName.setTextColor(mFragmentActivity.getColor(R.color.greyscale_90));
                holder.mIvCheck.setVisibility(View.VISIBLE);

            } else {
                holder.mClContentRow.setBackground(ContextCompat.getDrawable(mFragmentActivity,
                        R.drawable.bg_unselected_organization));
                holder.mTvOrganizationName.setTextColor(mFragmentActivity.getColor(R.color.greyscale_white));
                holder.mIvCheck.setVisibility(View.GONE);
            }
        }

        // The listener captures this bind's item, so a reused row reports the item it shows now;
        // with a null dialog a tap does nothing.
        holder.mClContentRow.setOnClickListener(view -> {
            if (mInstanceDialog != null) {
                mInstanceDialog.saveObjectTypeSelected(objectType);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mListObjectType != null ? mListObjectType.size() : 0;
    }

    /**
     * Holds the row container, name text and check icon, looked up once per inflated row.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvOrganizationName;
        ConstraintLayout mClContentRow;
        ImageView mIvCheck;

        private MyViewHolder(View itemView) {
            super(itemView);
            mClContentRow = itemView.findViewById(R.id.cl_content_organization);
            mTvOrganizationName = itemView.findViewById(R.id.tv_organization);
            mIvCheck = itemView.findViewById(R.id.iv_check);
        }
    }
}
