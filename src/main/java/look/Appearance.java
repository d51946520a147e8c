package look;

/** How an entry looks (kept beside its label in a registry). */
public class Appearance {
}
