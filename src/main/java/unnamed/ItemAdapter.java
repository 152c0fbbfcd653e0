/*
 * Binds each map of items to a list_item row and starts the next screen on a tap. The adapter
 * reads whatever list is in items when it binds, and listType is read only at tap time.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaribex.app.Activities.AllLists;
import com.quaribex.app.Activities.Frags;
import com.quaribex.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** AllLists' grid: an item's name and image; a tap opens the player with the item's data, or another list (list type 1). */
public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {

	public final Activity activity;
	public List<HashMap<String, Object>> items = new ArrayList<>();
	public int listType;

	public ItemAdapter(Activity activity) {
		this.activity = activity;
	}

	@NonNull
	@Override
	public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull Holder holder, int position) {
		HashMap<String, Object> item = items.get(position);
		// An item without the name field shows an empty label rather than failing.
		holder.name.setText(MainThreadHandler.getString(StringDecryptor.decrypt(""), "", item));
		holder.itemView.setOnClickListener(view -> open(item));
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public void open(HashMap<String, Object> item) {
		// listType 1 opens AllLists for a nested list; any other value, including the default 0,
		// opens Frags.
		Intent intent = new Intent(activity, listType == 1 ? AllLists.class : Frags.class);
		for (Map.Entry<String, Object> field : item.entrySet()) {
			// Every value goes as a string extra under its own key, so a null value arrives as the
			// text "null" and numbers lose their type.
			intent.putExtra(field.getKey(), String.valueOf(field.getValue()));
		}
		activity.startActivity(intent);
	}

	public static final class Holder extends RecyclerView.ViewHolder {

		public final TextView name;

		public Holder(View view) {
			super(view);
			name = view.findViewById(R.id.item_name);
		}
	}
}
