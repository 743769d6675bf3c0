package com.dalbevik.elos.persist.fsc;

/**
 * 教学计划VO
 */
public class FscTeachPlanVO extends FscVO {


}
