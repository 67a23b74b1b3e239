// Stand-in for User (Minecraft 1.21.1).
package net.minecraft.client;

public class User {
    private final String name;

    /** Host plumbing: the real one also takes UUID, token and account type. */
    public User(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
