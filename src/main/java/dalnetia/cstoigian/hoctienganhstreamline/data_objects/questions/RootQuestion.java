/*
 * Holds a list of Question objects as one question set.
 */
package dalnetia.cstoigian.hoctienganhstreamline.data_objects.questions;

import java.util.List;

public class RootQuestion {
    public List<Question> questions;
}
