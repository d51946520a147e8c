package service;

/** What a level table entry spawns (config.SpawnConfig), kept in ElementFactory by type. */
public class Descriptor extends config.SpawnConfig {
}
