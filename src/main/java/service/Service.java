package service;

/** A view descriptor that ElementFactory keeps by type. */
public class Service extends Descriptor {
}
