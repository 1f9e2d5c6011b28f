package unnamed;

public abstract class Action {
    public abstract void execute();
}
