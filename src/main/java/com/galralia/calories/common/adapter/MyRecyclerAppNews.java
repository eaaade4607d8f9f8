/*
 * Lists app news items and lets a tap mark an item read on the server. Each row shows the date,
 * title, description, a status colour for read or unread, an optional image, and one of two action
 * views chosen by configureTryNow. Tapping an action runs refreshNotificationStatus, as does
 * tapping a row that has no try-now type. That method calls ApiFacade.updateAppNews, and on
 * success sets the item's read flag in the list and rebinds its row. The row then switches to the
 * read colour.
 */
package com.galralia.calories.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galralia.calories.R;
import com.galralia.calories.data.legacy.ApiFacade;
import com.galralia.calories.data.legacy.IApiFacadeListener;
import com.galralia.calories.common.model.AppNews;
import com.galralia.calories.utils.FormatUtils;
import com.galralia.calories.utils.InAppBrowserUtils;
import com.galralia.calories.utils.LegacyFormatUtils;
import com.galralia.calories.utils.navigation.NavigationUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyRecyclerAppNews extends RecyclerView.Adapter<MyRecyclerAppNews.MyViewHolder> {

    /**
     * The caller's list is stored as given; items are read by position, and their read flag is
     * changed in place.
     */
    private final List<AppNews> mListNews;
    private final FragmentActivity mFragmentActivity;

    public MyRecyclerAppNews(List<AppNews> listData, FragmentActivity fragmentActivity) {
        this.mListNews = listData;
        this.mFragmentActivity = fragmentActivity;
    }

    /**
     * Set by configureTryNow when any bound item has a try-now type, and stays true once set.
     */
    private boolean mHasNotificationTryNow;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated unattached because RecyclerView attaches it itself.
        View myview = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_news, parent, false);
        MyViewHolder myHolder = new MyViewHolder(myview);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final AppNews news = mListNews.get(position);

        holder.mTvNewDate.setText(LegacyFormatUtils.formatDateBasic(news.getDate_new()));
        holder.mTvTitle.setText(news.getTitle());
        FormatUtils.Companion.setSpannedTextModeCompact(holder.mTvDescription, news.getDescription());

        // Read items get the dark blue status colour and unread items yellow. A successful read
        // update rebinds the row, which switches the colour.
        if (news.isIs_read()) {
            holder.mViewStatusColor.setBackgroundColor(mFragmentActivity.getResources().getColor(R.color.primary_dark_blue_600));
        } else {
            holder.mViewStatusColor.setBackgroundColor(mFragmentActivity.getResources().getColor(R.color.primary_yellow_1000));
        }

        // Decides which of the two action views shows, and sets the adapter-wide flag.
        configureTryNow(news, holder);

        // No image load starts when the URL is null or empty.
        if (news.getImage() != null && !news.getImage().isEmpty()) {
            Glide.with(this.mFragmentActivity).load(news.getImage()).into(holder.mIvNew);
        }

        holder.mTvTryNow.setOnClickListener(view -> {
            // External-link types open news.getLink in the in-app browser. Any other type
            // navigates by the item's goTo value, with empty extra data.
            if (news.getType_try_now().equals("try_now_external_link")) {
                InAppBrowserUtils.openInAppBrowser(mFragmentActivity,news.getLink());
            } else {
                NavigationUtils.goToNotifications(news.getGoTo(), mFragmentActivity, new JSONObject(), false);
            }

            // The item is then marked read on the server; the row changes only after that call
            // succeeds.
            refreshNotificationStatus(news, true, holder, position);
        });

        holder.mBtnPlayStore.setOnClickListener(v -> {
            refreshNotificationStatus(news, true, holder, position);
            InAppBrowserUtils.openInAppBrowser(mFragmentActivity,"https://www.donations.example/c/cap.php?cs=WhatsNews&cm=App&cn=Descargar");
        });

        // Tapping the row marks the item read only when it has no try-now type. Items with a type
        // are marked through their action view instead.
        holder.mClContentAll.setOnClickListener(v -> {
            if (news.getType_try_now() == null || news.getType_try_now().isEmpty()) {
                refreshNotificationStatus(news, true, holder, position);
            }
        });
    }

    private void configureTryNow(AppNews appNews, MyViewHolder holder) {
        // A null or empty type leaves both action views untouched. The two link types show the
        // text action with its label. go_to_play_store shows the button instead. Any other
        // non-empty type changes no visibility but still sets the flag.
        if (appNews.getType_try_now() != null && appNews.getType_try_now().length() > 0) {
            if (appNews.getType_try_now().equals("try_now_external_link") || appNews.getType_try_now().equals("try_now_internal_link")) {
                holder.mBtnPlayStore.setVisibility(View.GONE);
                holder.mTvTryNow.setVisibility(View.VISIBLE);
                holder.mTvTryNow.setText(appNews.getText_try_now());
            } else if (appNews.getType_try_now().equals("go_to_play_store")) {
                holder.mBtnPlayStore.setVisibility(View.VISIBLE);
                holder.mTvTryNow.setVisibility(View.GONE);
            }

            mHasNotificationTryNow = true;
        }
    }

    /**
     * Marks the item read through ApiFacade.updateAppNews. The result arrives later in the
     * listener callback, not when this method returns.
     */
    private void refreshNotificationStatus(final AppNews appNews, final boolean refreshNotification, MyViewHolder myViewHolder, int position) {
        ApiFacade.updateAppNews(mFragmentActivity, appNews.getId(), false, new IApiFacadeListener() {
            @Override
            public void onSuccess(int statusCode, String res) {
                try {
                    // Only a response accepted by ApiFacade.wasSuccess changes local state.
                    // Parsing the body can throw JSONException, which is printed and otherwise
                    // ignored.
                    if (ApiFacade.wasSuccess(mFragmentActivity, res, false)) {
                        JSONObject response = new JSONObject(res);
                        //Refrescar data de la notificación visto
                        if (refreshNotification) {
                            AppNews notification1 = appNews;
                            // The flag is set on the same AppNews object held in the list.
                            // notifyItemChanged then rebinds the row at the position captured when
                            // the listener was created.
                            notification1.setIs_read(true);
                            MyRecyclerAppNews.this.notifyItemChanged(position);
                        }
                    }
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String res, Throwable t) {
                // Failures go to the shared ApiFacade handler, and the item stays unread locally.
                ApiFacade.genericOnFailure(mFragmentActivity, res, t);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListNews.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position.
        return position;
    }

    /**
     * Holds the row's subviews, looked up once when the holder is created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        View mViewStatusColor;
        TextView mTvNewDate;
        TextView mTvTitle;
        TextView mTvDescription;
        TextView mTvTryNow;
        Button mBtnPlayStore;
        ImageView mIvNew;
        ConstraintLayout mClContentAll;

        private MyViewHolder(View itemView) {
            super(itemView);
            mViewStatusColor = itemView.findViewById(R.id.view_status_new);
            mTvNewDate = itemView.findViewById(R.id.tv_date_new);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvDescription = itemView.findViewById(R.id.tv_description);
            mTvTryNow = itemView.findViewById(R.id.tv_try_now);
            mBtnPlayStore = itemView.findViewById(R.id.btn_go_to_play_store);
            mIvNew = itemView.findViewById(R.id.iv_new);
            mClContentAll = itemView.findViewById(R.id.cl_content_all);
        }
    }
}
