package org.torlador.android.sahar.bean.project;

/**
 * 项目进度的实体类
 */
public class ProjectProgressBean {
}
