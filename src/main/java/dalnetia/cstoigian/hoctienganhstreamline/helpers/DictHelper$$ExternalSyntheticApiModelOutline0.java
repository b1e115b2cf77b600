/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package dalnetia.cstoigian.hoctienganhstreamline.helpers;

public final class DictHelper$$ExternalSyntheticApiModelOutline0 {}
