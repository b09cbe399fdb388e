package sorting;

import java.io.File;
import java.util.Comparator;

/**
 * Orders the files of the app's folder under Pictures. Mode 5 (the preview): the file written
 * last comes first, so index 0 is the image that was just saved. Any other mode (6, the saved
 * grid): newest first by name, since the editor names files "Insta_<millis>.png"; a name never
 * ties, so the grid keeps its order across reloads even where modification times are coarse.
 */
public final class FileComparator implements Comparator<File> {
    public final int mode;

    public FileComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(File first, File second) {
        switch (this.mode) {
            case 5:
                return Long.compare(second.lastModified(), first.lastModified());
            default:
                return second.getName().compareTo(first.getName());
        }
    }
}
