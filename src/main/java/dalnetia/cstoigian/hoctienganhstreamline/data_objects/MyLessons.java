/*
 * A list of lessons addressed by 1-based ordinalId, not by list index. With 5 lessons, next from 5
 * gives 1 and previous from 1 gives 5.
 */
package dalnetia.cstoigian.hoctienganhstreamline.data_objects;

import java.util.ArrayList;
import java.util.Random;

public class MyLessons extends ArrayList<Lesson> {
	private final int First = 1;

	private Lesson firstLesson() {
		return getLesson(First);
	}

	private Lesson lastLesson() {
		return getLesson(this.size());
	}

	/**
	 * Returns null outside 1..size or when no lesson has that id; otherwise returns the first
	 * match of a linear scan.
	 */
	public Lesson getLesson(int ordinalId) {
		if (ordinalId < First || ordinalId > this.size()) {
			return null;
		}
		for (Lesson lesson : this) {
			if (lesson.ordinalId == ordinalId) {
				return lesson;
			}
		}
		return null;
	}

	public Lesson nextLesson(Lesson lesson) {
		int ordinalId = lesson.ordinalId;
		return (ordinalId == this.size()) ? firstLesson() : getLesson(ordinalId + 1);
	}

	public Lesson prevLesson(Lesson lesson) {
		int ordinalId = lesson.ordinalId;
		return (ordinalId == First) ? lastLesson() : getLesson(ordinalId - 1);
	}

	public Lesson randLesson() {
		// Shifts nextInt's 0..size-1 range to 1..size; an empty list makes nextInt throw.
		return getLesson(new Random().nextInt(this.size()) + 1);
	}
}
