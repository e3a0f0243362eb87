// Replacement for the maker's unserved base framework: the base of its beans.
package stark.common.basic.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
