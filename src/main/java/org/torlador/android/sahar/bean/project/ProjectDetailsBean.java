package org.torlador.android.sahar.bean.project;

/**
 * The sub-project part of a project's details.
 */
public class ProjectDetailsBean {
}
