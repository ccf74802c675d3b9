/*
 * A plain RecyclerView adapter for the menu popup that inflates item_menu_pop_list, holds its
 * items in a public list, and maps codes 1 to 7 to fixed icons. addContent replaces the list
 * contents and refreshes the view. Each row's container forwards taps, together with the icon
 * view, the bean and the position, to an OnItemClickListener.
 */
package com.selrelor.tv.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.bean.MenuDataBean;

import java.util.ArrayList;

public class MenuPopAdapterCopy extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

        private OnItemClickListener mOnItemClickListener;

        private Activity context;

        /**
         * Public and mutable, so any outside change must be followed by a notify call for the view
         * to match.
         */
        public ArrayList<MenuDataBean> list;

        /**
         * The activity is only stored; inflation uses the parent's own context.
         */
        public MenuPopAdapterCopy(Activity context) {
            this.context = context;
            list = new ArrayList<>();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing the parent with attachToRoot false applies the layout params of the row's
            // root without adding it to the RecyclerView twice.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_pop_list,parent,false);
            NormalViewHolder normalViewHolder = new NormalViewHolder(view);
            return normalViewHolder;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final MenuDataBean  bean = list.get(position);
            // Code 7 gets a fixed achievement icon here, and codes outside 1 to 7 keep whatever
            // icon the recycled holder last showed.
            switch (bean.code) {
                case 1 :
                    ((NormalViewHolder) holder).image.setImageResource(R.mipmap.button_menu_heart);
                    break;
                case 2 :
                    ((NormalViewHolder) holder).image.setImageResource(R.mipmap.button_menu_people);
                    break;
                case 3 :
                    ((NormalViewHolder) holder).image.setImageResource(R.mipmap.button_menu_save);
                    break;
                case 4 :
                    ((NormalViewHolder) holder).image.setImageResource(R.mipmap.button_menu_load);
                    break;
                case 5 :
                    ((NormalViewHolder) holder).image.setImageResource(R.mipmap.button_menu_shop);
                    break;
                case 6 :
                    ((NormalViewHolder) holder).image.setImageResource(R.mipmap.button_menu_bag);
                    break;
                case 7 :
                    ((NormalViewHolder) holder).image.setImageResource(R.mipmap.button_menu_achivement);
                    break;
            }
            ((NormalViewHolder) holder).title.setText(bean.label);
            ((NormalViewHolder) holder).container.setOnClickListener(new View.OnClickListener() {
                // The position passed on is the one captured at bind time; rows are rebound after
                // addContent calls notifyDataSetChanged.
                @Override
                public void onClick(View v) {
                    // Taps do nothing until setOnItemClickListener has been called.
                    if (mOnItemClickListener != null){
                        mOnItemClickListener.onItemClick(((NormalViewHolder) holder).image, bean, position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public interface OnItemClickListener {
            void onItemClick(View view,MenuDataBean data, int position);
        }

        public void setOnItemClickListener(OnItemClickListener listener){
            this.mOnItemClickListener = listener;
        }


        public void addContent(ArrayList<MenuDataBean> beans) {
            // The old items are always cleared; a null argument leaves the list empty, and the
            // view is refreshed either way.
            list.clear();
            if (list != null && beans != null) {
                list.addAll(beans);
            }
            notifyDataSetChanged();
        }
        /**
         * The three views are looked up once, when the holder is created, so binding only sets
         * values and listeners.
         */
        public class NormalViewHolder extends RecyclerView.ViewHolder {

            public LinearLayout container;
            public ImageView image;
            public TextView title;



            public NormalViewHolder(View itemView) {
                super(itemView);
                container = (LinearLayout)itemView.findViewById(R.id.ll_pop_menu_list_container);
                image = (ImageView)itemView.findViewById(R.id.iv_pop_menu_list_image);
                title = (TextView)itemView.findViewById(R.id.tv_pop_menu_list_title);
            }
        }
}
