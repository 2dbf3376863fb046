package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Firebase Storage's download task.
 */
public class FileDownloadTask extends Task<FileDownloadTask.TaskSnapshot> {

    FileDownloadTask(TaskSnapshot snapshot, Exception exception) {
        super(snapshot, exception);
    }

    /**
     * Carries no byte counts, unlike Firebase's snapshot.
     */
    public static class TaskSnapshot {

        TaskSnapshot() {
        }
    }
}
