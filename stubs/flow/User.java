// Stand-in for flow.User, an R8-renamed class: the account the profile screen (profile.ProfileScreenKt.ProfileScreen) is
// handed; nothing reads a member of it.
package flow;

public interface User {
}
