package com.google.firebase.storage;

import java.io.File;

/**
 * Stand-in for Firebase Storage, a server that can't be had here. A bucket "gs://BUCKET" is the
 * folder BUCKET under the root that the system property "kwizzr.storage.root" names, by default
 * the stubs folder, which holds the sample pictures.
 */
public class FirebaseStorage {

    private static FirebaseStorage instance;
    private final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage(new File(System.getProperty("kwizzr.storage.root", "stubs")));
        }
        return instance;
    }

    /**
     * This accepts any text, unlike FirebaseStorage, which throws on a malformed URL.
     */
    public StorageReference getReferenceFromUrl(String url) {
        return new StorageReference(new File(root, url.replaceFirst("^gs://", "")));
    }
}
