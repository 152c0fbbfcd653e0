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
                ArrayList<HashMap<String, Object>> arrayList = allLists.filteredItems;
                arrayList.clear();
                for (HashMap<String, Object> hashMap : (ArrayList<HashMap<String, Object>>) allLists.items) {
                    if (hashMap.containsKey(StringDecoder.decode(""))) {
                        Objects.requireNonNull(hashMap.get(StringDecoder.decode("")));
                        if (hashMap.get(StringDecoder.decode("")).toString().toLowerCase().contains(((String) argument).toLowerCase())) {
                            arrayList.add(hashMap);
                        }
                    }
                }
                allLists.handler.post(new PlayerCallback(allLists, 0));
                break;
            }
            case 22:
                AppUtil.sendEvent(StringDecoder.decode(""), "", (HashMap) argument);
                ((Finishable) target).finish();
                break;
        }
    }
}
