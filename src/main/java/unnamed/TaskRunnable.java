/*
 * Runs one of two steps, chosen by kind. Kind 0 refills AllLists' filteredItems from its items,
 * keeping those whose field contains the search text in argument without regard to case, then
 * posts a MainThreadStep through AllLists' handler. Kind 22 sends an event with the map in
 * argument and then finishes the target. Any other kind does nothing.
 */
package unnamed;

import com.quaribex.app.Activities.AllLists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/** The app's steps, by kind: 0 filters AllLists' items by a search; 22 ends the splash once its settings are stored. */
public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AllLists allLists = (AllLists) target;
                ArrayList<HashMap<String, Object>> filteredItems = allLists.filteredItems;
                // The list is cleared first, so every run rebuilds the matches from the full
                // items.
                filteredItems.clear();
                // Items without the field are skipped, and a field that is present but null
                // throws. Both sides are lowercased, so a search of "TRU" keeps an item whose
                // field is "Construct".
                for (HashMap<String, Object> item : (ArrayList<HashMap<String, Object>>) allLists.items) {
                    if (item.containsKey(StringDecoder.decode(""))) {
                        Objects.requireNonNull(item.get(StringDecoder.decode("")));
                        if (item.get(StringDecoder.decode("")).toString().toLowerCase().contains(((String) argument).toLowerCase())) {
                            filteredItems.add(item);
                        }
                    }
                }
                // Redrawing is left to the MainThreadStep, which is posted only after the filtered
                // list is complete.
                allLists.handler.post(new MainThreadStep(allLists, 0));
                break;
            }
            case 22:
                AppUtil.sendEvent(StringDecoder.decode(""), "", (HashMap) argument);
                ((Finishable) target).finish();
                break;
        }
    }
}
