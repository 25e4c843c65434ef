// Stand-in for FirebaseUI's FirestoreRecyclerAdapter (com.firebase.ui.firestore), written for this
// project. A RecyclerView adapter over a list of document snapshots that onChildChanged edits
// (and notifies); each bound row gets its snapshot read into the options' model class.
package com.firebase.ui.firestore;

import androidx.recyclerview.widget.RecyclerView;
import com.firebase.ui.common.ChangeEventType;
import com.google.firebase.firestore.DocumentSnapshot;
import java.util.ArrayList;
import java.util.List;

public abstract class FirestoreRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final FirestoreRecyclerOptions<T> options;
    private final List<DocumentSnapshot> snapshots = new ArrayList<>();

    public FirestoreRecyclerAdapter(FirestoreRecyclerOptions<T> options) {
        this.options = options;
    }

    /** ADDED inserts at newIndex, CHANGED replaces at newIndex, REMOVED drops oldIndex, MOVED moves. */
    public void onChildChanged(ChangeEventType type, DocumentSnapshot snapshot, int newIndex, int oldIndex) {
        switch (type) {
            case ADDED:
                snapshots.add(newIndex, snapshot);
                notifyItemInserted(newIndex);
                break;
            case CHANGED:
                snapshots.set(newIndex, snapshot);
                notifyItemChanged(newIndex);
                break;
            case REMOVED:
                snapshots.remove(oldIndex);
                notifyItemRemoved(oldIndex);
                break;
            case MOVED:
                snapshots.remove(oldIndex);
                snapshots.add(newIndex, snapshot);
                notifyItemMoved(oldIndex, newIndex);
                notifyItemChanged(newIndex);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return snapshots.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        T model = snapshots.get(position).toObject(options.getModelClass());
        onBindViewHolder(holder, position, model);
    }

    protected abstract void onBindViewHolder(VH holder, int position, T model);
}
