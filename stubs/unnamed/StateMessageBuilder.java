/*
 * Stands in for the builder of Glance's LayoutProto.LayoutConfig.
 */
package unnamed;

public class StateMessageBuilder extends MessageBuilder {
    public StateMessageBuilder() {
        super(new StateMessage());
        this.defaultInstance = StateMessage.DEFAULT;
    }
}
