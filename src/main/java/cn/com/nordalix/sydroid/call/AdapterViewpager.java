/*
 * Builds the pages of a RecyclerView, each page a row of up to four icon buttons with captions,
 * from an itemModel list whose indexes 0 to 3 fill slots 1 to 4. onCreateViewHolder inflates the
 * item layout through data binding and stores the binding on the ViewHolder. onBindViewHolder
 * reuses that binding to set captions, backgrounds and click handlers. Clicks go to the Listen
 * callback set by setListen, and each handler reads that field only when clicked, so a listener
 * set after binding still receives clicks.
 */
package cn.com.nordalix.sydroid.call;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.databinding.ItemVideoButtonBinding;

import java.util.List;

public class AdapterViewpager extends RecyclerView.Adapter<AdapterViewpager.ViewHolder> {

    /**
     * Has one callback per button slot; each gets the page position plus that slot's icon and
     * caption views, so the receiver can change them in place.
     */
    public interface Listen {
        void onClick1(int i, ImageView ivBtn1, TextView tv1);
        void onClick2(int i, ImageView ivBtn2, TextView tv2);
        void onClick3(int i, ImageView ivBtn3, TextView tv3);
        void onClick4(int i, ImageView ivBtn4, TextView tv4);
    }

    /**
     * Held by reference as passed in; getItemCount reads its size, so the page count follows this
     * list.
     */
    private List<itemModel> modelList;
    private Context context;
    private Listen listen;

    public AdapterViewpager(Context context, List<itemModel> list){
        this.context = context;
        this.modelList = list;
    }


    public void setListen(Listen listen) {
        this.listen = listen;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        ItemVideoButtonBinding dataBind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_video_button, parent, false);
        ViewHolder holder = new ViewHolder(dataBind.getRoot());
        // Keeping the binding on the holder lets binding skip view lookups.
        holder.setDataBinding(dataBind);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemVideoButtonBinding dataBinding = holder.getDataBinding();
        // A holder without a binding is left as it is.
        if (dataBinding == null){
            return;
        }

        // Slot n reads index n-1 of the page's model, so here slot 1 takes index 0 and slot 2
        // takes index 1.
        dataBinding.tv1.setText(modelList.get(position).getText(0));
        dataBinding.tv2.setText(modelList.get(position).getText(1));
        dataBinding.ivBtn1.setBackgroundResource(modelList.get(position).getID(0));
        // If no listener is set yet, the click does nothing.
        dataBinding.ivBtn1.setOnClickListener(v -> {
            if (listen != null){
                // position is captured when the item is bound, so the callback reports the page
                // this holder was last bound to.
                listen.onClick1(position,dataBinding.ivBtn1,dataBinding.tv1);
            }
        });
        dataBinding.ivBtn2.setBackgroundResource(modelList.get(position).getID(1));
        dataBinding.ivBtn2.setOnClickListener(v -> {
            if (listen != null){
                listen.onClick2(position,dataBinding.ivBtn2,dataBinding.tv2);
            }
        });

        // Slots 3 and 4 are only filled on page 0; other pages empty them, as a reused holder may
        // carry page 0's.
        if (position == 0){
            dataBinding.tv3.setText(modelList.get(position).getText(2));
            dataBinding.tv4.setText(modelList.get(position).getText(3));
            dataBinding.ivBtn3.setBackgroundResource(modelList.get(position).getID(2));
            dataBinding.ivBtn3.setOnClickListener(v -> {
                if (listen != null){
                    listen.onClick3(position,dataBinding.ivBtn3,dataBinding.tv3);
                }
            });
            dataBinding.ivBtn4.setBackgroundResource(modelList.get(position).getID(3));
            dataBinding.ivBtn4.setOnClickListener(v -> {
                if (listen != null){
                    listen.onClick4(position,dataBinding.ivBtn4,dataBinding.tv4);
                }
            });
        } else {
            dataBinding.tv3.setText(null);
            dataBinding.tv4.setText(null);
            // Resource id 0 removes the background.
            dataBinding.ivBtn3.setBackgroundResource(0);
            dataBinding.ivBtn4.setBackgroundResource(0);
            // Dropping the handlers stops an empty slot that was reused from page 0 from firing
            // onClick3 or onClick4.
            dataBinding.ivBtn3.setOnClickListener(null);
            dataBinding.ivBtn4.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        ItemVideoButtonBinding dataBinding;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemVideoButtonBinding getDataBinding() {
            return dataBinding;
        }

        public void setDataBinding(ItemVideoButtonBinding dataBinding) {
            this.dataBinding = dataBinding;
        }
    }
}
