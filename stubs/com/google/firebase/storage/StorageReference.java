package com.google.firebase.storage;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for a Firebase Storage reference: a path in the local folder that stands for the
 * bucket.
 */
public class StorageReference {

    private final File file;

    StorageReference(File file) {
        this.file = file;
    }

    public StorageReference child(String path) {
        return new StorageReference(new File(file, path));
    }

    /**
     * Copies the stored file to the destination; the task fails when the file is missing.
     */
    public FileDownloadTask getFile(File destination) {
        try {
            // The copy happens during the call, whereas Firebase downloads in the background.
            Files.copy(file.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return new FileDownloadTask(new FileDownloadTask.TaskSnapshot(), null);
        } catch (IOException | RuntimeException e) {
            return new FileDownloadTask(null, e);
        }
    }
}
