package event;

import com.mindorks.framework.mvp.data.db.model.Chapter;

/**
 * Posted when the reader has saved a chapter's position and read time.
 */
public class ChapterUpdatedEvent {

    /**
     * The reader's own chapter instance, with its position and read time already set.
     */
    private final Chapter chapter;

    public ChapterUpdatedEvent(Chapter chapter) {
        this.chapter = chapter;
    }

    public Chapter getChapter() {
        return chapter;
    }
}
