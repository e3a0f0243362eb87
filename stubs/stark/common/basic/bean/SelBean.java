// Replacement for the maker's unserved base framework: a bean of a selectable list.
package stark.common.basic.bean;

public class SelBean extends BaseBean {
}
