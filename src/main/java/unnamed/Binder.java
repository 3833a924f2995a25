package unnamed;

public interface Binder extends Component {
    /**
     * Implementations attach themselves to target. No unbind is declared here.
     */
    void bind(BindTarget target);
}
