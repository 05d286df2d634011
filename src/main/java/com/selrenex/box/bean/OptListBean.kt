/*
 * Joins an OptTaskEntity with nullable task info; the no-argument constructor supplies a fresh
 * entity and null.
 */
package com.selrenex.box.bean

import com.selrenex.box.data.entity.OptTaskEntity

data class OptListBean(
    var optTaskEntity: OptTaskEntity,
    var taskInfo : TaskBaseInfoBeanTask?
){
    constructor() : this(OptTaskEntity(), null)
}
